/*
 * Declares an empty class with no fields, constructors or methods.
 */
package educacao.ma.br.erick.interativando.soap;

public class CallSoapControleAcesso {

}
