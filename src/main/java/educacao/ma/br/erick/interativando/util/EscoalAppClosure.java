package educacao.ma.br.erick.interativando.util;

/**
 * Action run when an EscolaAppDialog is closed.
 */
public interface EscoalAppClosure {
    void exec();
}
