/*
 * Wraps an InformacoesAlunoAdministrativoResponse in its own event type, keeping a single mutable
 * reference that the constructor sets and the getter returns.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.InformacoesAlunoAdministrativoResponse;

public class InformacoesAlunoAdministrativoEvent {
    /**
     * Holds the response by reference, so changes made to that response object elsewhere are
     * visible through this event.
     */
    private InformacoesAlunoAdministrativoResponse informacoesAlunoAdministrativoResponse;

    public InformacoesAlunoAdministrativoEvent(InformacoesAlunoAdministrativoResponse informacoesAlunoAdministrativoResponse) {
        this.informacoesAlunoAdministrativoResponse = informacoesAlunoAdministrativoResponse;
    }

    public InformacoesAlunoAdministrativoResponse getInformacoesAlunoAdministrativoResponse() {
        return informacoesAlunoAdministrativoResponse;
    }

    public void setInformacoesAlunoAdministrativoResponse(InformacoesAlunoAdministrativoResponse informacoesAlunoAdministrativoResponse) {
        this.informacoesAlunoAdministrativoResponse = informacoesAlunoAdministrativoResponse;
    }
}
