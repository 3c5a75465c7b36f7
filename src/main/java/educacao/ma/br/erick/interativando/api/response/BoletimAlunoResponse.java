/*
 * Gson fills this holder from the JSON key BoletimAlunoResult; the ListBoletim stays null when the
 * response lacks that key.
 */
package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.ListBoletim;

public class BoletimAlunoResponse {
    @SerializedName("BoletimAlunoResult")
    private ListBoletim listBoletim;

    public ListBoletim getListBoletim() {
        return listBoletim;
    }

    public void setListBoletim(ListBoletim listBoletim) {
        this.listBoletim = listBoletim;
    }
}
