/*
 * Wraps a DownloadBoletimResponse in its own event type so the response can be delivered by type.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.DownloadBoletimResponse;

public class DownloadBoletimEvent {
    private DownloadBoletimResponse downloadBoletimResponse;

    /**
     * Stores the reference unchanged; null is accepted and later returned by the getter.
     */
    public DownloadBoletimEvent(DownloadBoletimResponse downloadBoletimResponse) {
        this.downloadBoletimResponse = downloadBoletimResponse;
    }

    public DownloadBoletimResponse getDownloadBoletimResponse() {
        return downloadBoletimResponse;
    }

    public void setDownloadBoletimResponse(DownloadBoletimResponse downloadBoletimResponse) {
        this.downloadBoletimResponse = downloadBoletimResponse;
    }
}
