/*
 * Wraps an EnviarOuvidoriaResponse in its own event type; the only state is that one reference,
 * set by the constructor and replaceable through the setter.
 */
package educacao.ma.br.erick.interativando.api.event;

import educacao.ma.br.erick.interativando.api.response.EnviarOuvidoriaResponse;

public class EnviarOuvidoriaEvent {
    private EnviarOuvidoriaResponse enviarOuvidoriaResponse;

    public EnviarOuvidoriaEvent(EnviarOuvidoriaResponse enviarOuvidoriaResponse) {
        this.enviarOuvidoriaResponse = enviarOuvidoriaResponse;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public EnviarOuvidoriaResponse getEnviarOuvidoriaResponse() {
        return enviarOuvidoriaResponse;
    }

    public void setEnviarOuvidoriaResponse(EnviarOuvidoriaResponse enviarOuvidoriaResponse) {
        this.enviarOuvidoriaResponse = enviarOuvidoriaResponse;
    }
}
