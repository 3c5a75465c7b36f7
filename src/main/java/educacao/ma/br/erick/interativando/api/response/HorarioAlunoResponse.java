/*
 * Gson fills the ListHorario field from the JSON key HorarioAlunoResult; the getter returns null
 * if the response carries no such key.
 */
package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.ListHorario;

public class HorarioAlunoResponse {
    @SerializedName("HorarioAlunoResult")
    private ListHorario listHorario;

    public ListHorario getListHorario() {
        return listHorario;
    }

    public void setListHorario(ListHorario listHorario) {
        this.listHorario = listHorario;
    }
}
