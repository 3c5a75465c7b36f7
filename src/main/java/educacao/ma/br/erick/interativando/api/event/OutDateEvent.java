package educacao.ma.br.erick.interativando.api.event;

/**
 * Carries only an integer code. Its sender alone gives each value meaning.
 */
public class OutDateEvent {

    private int Codigo;

    public OutDateEvent(int codigo) {
        Codigo = codigo;
    }

    public int getCodigo() {
        return Codigo;
    }

    public void setCodigo(int codigo) {
        Codigo = codigo;
    }
}
