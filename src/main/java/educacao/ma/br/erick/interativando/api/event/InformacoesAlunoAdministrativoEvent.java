package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.InformacoesAlunoAdministrativoResponse;

/**
 * Kept separate from InformacoesAlunoEvent, so subscribers of one never receive the other.
 */
public class InformacoesAlunoAdministrativoEvent {
    private InformacoesAlunoAdministrativoResponse informacoesAlunoAdministrativoResponse;

    public InformacoesAlunoAdministrativoEvent(InformacoesAlunoAdministrativoResponse informacoesAlunoAdministrativoResponse) {
        this.informacoesAlunoAdministrativoResponse = informacoesAlunoAdministrativoResponse;
    }

    /**
     * This read accessor has no get prefix. It returns whatever the constructor or setter last
     * stored.
     */
    public InformacoesAlunoAdministrativoResponse informacoesAlunoAdministrativoResponse() {
        return informacoesAlunoAdministrativoResponse;
    }

    public void setInformacoesAlunoResponse(InformacoesAlunoAdministrativoResponse informacoesAlunoResponse) {
        this.informacoesAlunoAdministrativoResponse = informacoesAlunoResponse;
    }
}
