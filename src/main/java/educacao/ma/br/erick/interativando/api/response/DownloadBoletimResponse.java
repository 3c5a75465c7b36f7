/*
 * Gson maps the JSON key DownloadBoletimAlunoResult, not DownloadBoletimResult, into a
 * DownloadBoletim; callers read it with the getter, which returns null if absent.
 */
package educacao.ma.br.erick.interativando.api.response;

import com.google.gson.annotations.SerializedName;

import educacao.ma.br.erick.interativando.api.model.DownloadBoletim;

public class DownloadBoletimResponse {
    @SerializedName("DownloadBoletimAlunoResult")
    private DownloadBoletim downloadBoletim;

    public DownloadBoletim getDownloadBoletim() {
        return downloadBoletim;
    }

    public void setDownloadBoletim(DownloadBoletim downloadBoletim) {
        this.downloadBoletim = downloadBoletim;
    }
}
