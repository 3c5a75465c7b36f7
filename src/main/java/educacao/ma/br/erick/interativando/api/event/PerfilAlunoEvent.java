/*
 * Carries the PerfilAlunoResponse that PerfilAlunoCallback posts on the default EventBus after a
 * 2xx reply; the body is stored as received, not copied.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.PerfilAlunoResponse;

public class PerfilAlunoEvent {
    private PerfilAlunoResponse perfilAlunoResponse;

    public PerfilAlunoEvent(PerfilAlunoResponse perfilAlunoResponse) {
        this.perfilAlunoResponse = perfilAlunoResponse;
    }

    public PerfilAlunoResponse getPerfilAlunoResponse() {
        return perfilAlunoResponse;
    }

    public void setPerfilAlunoResponse(PerfilAlunoResponse perfilAlunoResponse) {
        this.perfilAlunoResponse = perfilAlunoResponse;
    }

}
