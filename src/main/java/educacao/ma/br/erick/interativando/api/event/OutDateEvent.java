/*
 * Holds a single int codigo, set at construction and replaceable through the setter.
 */
package educacao.ma.br.erick.interativando.api.event;

public class OutDateEvent {

    private int codigo;

    public OutDateEvent(int codigo) {
        this.codigo = codigo;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }
}
