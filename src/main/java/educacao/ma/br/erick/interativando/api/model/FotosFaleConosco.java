package educacao.ma.br.erick.interativando.api.model;

import java.io.Serializable;

/**
 * A photo sent with a FaleConosco message.
 */
public class FotosFaleConosco implements Serializable {
}
