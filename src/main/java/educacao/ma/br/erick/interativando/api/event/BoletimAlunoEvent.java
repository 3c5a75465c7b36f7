/*
 * Wraps a BoletimAlunoResponse in its own type so it can travel as an event; the holder stores the
 * reference as given and lets it be read or replaced.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.BoletimAlunoResponse;

public class BoletimAlunoEvent {
    private BoletimAlunoResponse boletimAlunoResponse;

    public BoletimAlunoEvent(BoletimAlunoResponse boletimAlunoResponse) {
        this.boletimAlunoResponse = boletimAlunoResponse;
    }

    public BoletimAlunoResponse getBoletimAlunoResponse() {
        return boletimAlunoResponse;
    }

    public void setBoletimAlunoResponse(BoletimAlunoResponse boletimAlunoResponse) {
        this.boletimAlunoResponse = boletimAlunoResponse;
    }
}
