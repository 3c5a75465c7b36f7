/*
 * Holds one attachment as three strings: its content, its file name and its size. The only
 * constructor takes an AnexoManifestacaoBuilder. Callers chain ConteudoZipadoEBase64, NomeArquivo
 * and TamanhoArquivo on the builder, then call build(), which copies the three values into a new
 * object. The setters can change the fields after the object is built.
 */
package educacao.ma.br.erick.interativando.api.model;

public class AnexoManifestacao {

    /**
     * Kept as a plain String, like TamanhoArquivo. This class checks no format or length.
     */
    private String ConteudoZipadoEBase64;
    private String NomeArquivo;
    private String TamanhoArquivo;

    public AnexoManifestacao(AnexoManifestacaoBuilder builder){
        this.ConteudoZipadoEBase64 = builder.ConteudoZipadoEBase64;
        this.NomeArquivo = builder.NomeArquivo;
        this.TamanhoArquivo = builder.TamanhoArquivo;
    }

    /**
     * A builder field left unset is copied as null. build() can be called repeatedly, and each
     * call gives a new object holding the builder's current values.
     */
    public static class AnexoManifestacaoBuilder {

        private String ConteudoZipadoEBase64;
        private String NomeArquivo;
        private String TamanhoArquivo;

        public AnexoManifestacaoBuilder ConteudoZipadoEBase64(String ConteudoZipadoEBase64){
            this.ConteudoZipadoEBase64 = ConteudoZipadoEBase64;
            return this;
        }

        public AnexoManifestacaoBuilder NomeArquivo(String NomeArquivo){
            this.NomeArquivo = NomeArquivo;
            return this;
        }

        public AnexoManifestacaoBuilder TamanhoArquivo(String TamanhoArquivo){
            this.TamanhoArquivo = TamanhoArquivo;
            return this;
        }

        public AnexoManifestacao build(){
            return new AnexoManifestacao(this);
        }

    }

    public String getConteudoZipadoEBase64() {
        return ConteudoZipadoEBase64;
    }

    public void setConteudoZipadoEBase64(String conteudoZipadoEBase64) {
        ConteudoZipadoEBase64 = conteudoZipadoEBase64;
    }

    public String getNomeArquivo() {
        return NomeArquivo;
    }

    public void setNomeArquivo(String nomeArquivo) {
        NomeArquivo = nomeArquivo;
    }

    public String getTamanhoArquivo() {
        return TamanhoArquivo;
    }

    public void setTamanhoArquivo(String tamanhoArquivo) {
        TamanhoArquivo = tamanhoArquivo;
    }

}
