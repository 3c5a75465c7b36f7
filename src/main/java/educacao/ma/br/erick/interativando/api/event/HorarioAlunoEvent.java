/*
 * Wraps a HorarioAlunoResponse in its own event type and holds it as a single mutable reference.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.HorarioAlunoResponse;

public class HorarioAlunoEvent {
    private HorarioAlunoResponse horarioAlunoResponse;

    /**
     * No copy or null check is made; the argument is stored as given.
     */
    public HorarioAlunoEvent(HorarioAlunoResponse horarioAlunoResponse) {
        this.horarioAlunoResponse = horarioAlunoResponse;
    }

    public HorarioAlunoResponse getHorarioAlunoResponse() {
        return horarioAlunoResponse;
    }

    public void setHorarioAlunoResponse(HorarioAlunoResponse horarioAlunoResponse) {
        this.horarioAlunoResponse = horarioAlunoResponse;
    }
}
