/*
 * Wraps a LogarAlunoResponse in its own event type; the constructor, getter and setter pass the
 * same reference through with no copy or validation.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.LogarAlunoResponse;

public class LogarAlunoEvent {
    private LogarAlunoResponse logarAlunoResponse;

    public LogarAlunoEvent(LogarAlunoResponse logarAlunoResponse) {
        this.logarAlunoResponse = logarAlunoResponse;
    }

    public LogarAlunoResponse getLogarAlunoResponse() {
        return logarAlunoResponse;
    }

    public void setLogarAlunoResponse(LogarAlunoResponse logarAlunoResponse) {
        this.logarAlunoResponse = logarAlunoResponse;
    }

}
