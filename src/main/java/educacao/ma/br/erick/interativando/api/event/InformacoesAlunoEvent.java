/*
 * Wraps an InformacoesAlunoResponse in its own event type; the one field is set at construction
 * and may be swapped through the setter.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.InformacoesAlunoResponse;

public class InformacoesAlunoEvent {
    private InformacoesAlunoResponse informacoesAlunoResponse;

    public InformacoesAlunoEvent(InformacoesAlunoResponse informacoesAlunoResponse) {
        this.informacoesAlunoResponse = informacoesAlunoResponse;
    }

    public InformacoesAlunoResponse getInformacoesAlunoResponse() {
        return informacoesAlunoResponse;
    }

    /**
     * Swapping changes what later getter calls on this same instance return.
     */
    public void setInformacoesAlunoResponse(InformacoesAlunoResponse informacoesAlunoResponse) {
        this.informacoesAlunoResponse = informacoesAlunoResponse;
    }
}
