package educacao.ma.br.erick.interativando.api.event;

import okhttp3.ResponseBody;

/**
 * Carries the upload reply unparsed; its body can be read only once.
 */
public class UploadEvent {
    private ResponseBody responseBody;

    public UploadEvent(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    public ResponseBody getResponseBody() {
        return responseBody;
    }
}
