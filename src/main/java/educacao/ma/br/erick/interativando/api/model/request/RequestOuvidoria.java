/*
 * Assembles one outgoing submission: three int ids, four strings and two lists, each bound by Gson
 * to the JSON key in its @SerializedName. The lists nest AnexosOuvidoria and
 * ListaEnvolvidoOuvidoria objects, so serializing this object also writes every attachment and
 * every entry they contain. Values arrive through setters on an empty instance or through
 * RequestOuvidoriaBuilder, whose build() passes itself to the constructor that copies all nine
 * fields. Nothing here checks ranges, formats or list contents.
 */
package educacao.ma.br.erick.interativando.api.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestOuvidoria implements Serializable{

	/**
	 * The JSON keys mix styles, idAluno in camelCase, numero_telefone with an underscore and
	 * AnexosOuvidoria in PascalCase; each annotation fixes the exact member name written,
	 * independent of the Java field name.
	 */
	@SerializedName("idAluno")
	private int idAluno;

	@SerializedName("idTipoManifestacao")
	private int idTipoManifestacao;

	@SerializedName("idAssunto")
	private int idAssunto;

	@SerializedName("textoManifestacao")
	private String textoManifestacao;

	@SerializedName("email")
	private String email;

	@SerializedName("ddd")
	private String ddd;

	@SerializedName("numero_telefone")
	private String numero_telefone;

	/**
	 * A null list stays null; under Gson's default settings a null field is omitted from the JSON
	 * rather than written as an empty array.
	 */
	@SerializedName("AnexosOuvidoria")
	private List<AnexosOuvidoria> AnexosOuvidoria;

	@SerializedName("ListaEnvolvidoOuvidoria")
	private List<ListaEnvolvidoOuvidoria> ListaEnvolvidoOuvidoria;

	public RequestOuvidoria() {
	}

	/**
	 * Copies the list references, not the lists, so the built request and the builder share the
	 * same list objects and later additions to either list show up in the request.
	 */
	public RequestOuvidoria(RequestOuvidoriaBuilder requestOuvidoriaBuilder) {

		 idAluno = requestOuvidoriaBuilder.idAluno;
		 idTipoManifestacao = requestOuvidoriaBuilder.idTipoManifestacao;
		 idAssunto = requestOuvidoriaBuilder.idAssunto;
		 textoManifestacao = requestOuvidoriaBuilder.textoManifestacao;
		 email = requestOuvidoriaBuilder.email;
		 ddd = requestOuvidoriaBuilder.ddd;
		 numero_telefone = requestOuvidoriaBuilder.numero_telefone;
		AnexosOuvidoria = requestOuvidoriaBuilder.AnexosOuvidoria;
		 ListaEnvolvidoOuvidoria = requestOuvidoriaBuilder.ListaEnvolvidoOuvidoria;
	}

	public int getIdAluno(){
		return idAluno;
	}

	public void setIdAluno(int idAluno){
		this.idAluno = idAluno;
	}

	public int getIdTipoManifestacao(){
		return idTipoManifestacao;
	}

	public void setIdTipoManifestacao(int idTipoManifestacao){
		this.idTipoManifestacao = idTipoManifestacao;
	}

	public int getIdAssunto(){
		return idAssunto;
	}

	public void setIdAssunto(int idAssunto){
		this.idAssunto = idAssunto;
	}

	public String getTextoManifestacao(){
		return textoManifestacao;
	}

	public void setTextoManifestacao(String textoManifestacao){
		this.textoManifestacao = textoManifestacao;
	}

	public String getEmail(){
		return email;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getDdd(){
		return ddd;
	}

	public void setDdd(String ddd){
		this.ddd = ddd;
	}

	public String getNumero_telefone(){
		return numero_telefone;
	}

	public void setNumero_telefone(String numero_telefone){
		this.numero_telefone = numero_telefone;
	}

	public List<AnexosOuvidoria> getAnexosOuvidoria() {
		return AnexosOuvidoria;
	}

	public void setAnexosOuvidoria(List<AnexosOuvidoria> anexosOuvidoria) {
		AnexosOuvidoria = anexosOuvidoria;
	}

	public List<ListaEnvolvidoOuvidoria> getListaEnvolvidoOuvidoria() {
		return ListaEnvolvidoOuvidoria;
	}

	public void setListaEnvolvidoOuvidoria(List<ListaEnvolvidoOuvidoria> listaEnvolvidoOuvidoria) {
		ListaEnvolvidoOuvidoria = listaEnvolvidoOuvidoria;
	}


	/**
	 * Ids never set remain 0 and strings and lists remain null, so build() succeeds even when
	 * nothing was supplied; no field is required.
	 */
	public static class RequestOuvidoriaBuilder{

		private int idAluno;

		private int idTipoManifestacao;

		private int idAssunto;

		private String textoManifestacao;

		private String email;

		private String ddd;

		private String numero_telefone;

		private List<educacao.ma.br.erick.interativando.api.model.request.AnexosOuvidoria> AnexosOuvidoria;

		private List<educacao.ma.br.erick.interativando.api.model.request.ListaEnvolvidoOuvidoria> ListaEnvolvidoOuvidoria;

		public RequestOuvidoriaBuilder idAluno(int idAluno){
			this.idAluno = idAluno;
			return this;
		}

		public RequestOuvidoriaBuilder idTipoManifestacao(int idTipoManifestacao){
			this.idTipoManifestacao = idTipoManifestacao;
			return this;
		}

		public RequestOuvidoriaBuilder idAssunto(int idAssunto){
			this.idAssunto = idAssunto;
			return this;
		}

		public RequestOuvidoriaBuilder textoManifestacao(String textoManifestacao){
			this.textoManifestacao = textoManifestacao;
			return this;
		}

		public RequestOuvidoriaBuilder email(String email){
			this.email = email;
			return this;
		}

		public RequestOuvidoriaBuilder ddd(String ddd){
			this.ddd = ddd;
			return this;
		}

		public RequestOuvidoriaBuilder numero_telefone(String numero_telefone){
			this.numero_telefone = numero_telefone;
			return this;
		}

		/**
		 * The method name equals the field name, which Java allows because methods and fields live
		 * in separate namespaces; the assignment inside targets the builder's field.
		 */
		public RequestOuvidoriaBuilder AnexosOuvidoria(List<educacao.ma.br.erick.interativando.api.model.request.AnexosOuvidoria> anexosOuvidoria) {
			AnexosOuvidoria = anexosOuvidoria;
			return this;
		}

		public RequestOuvidoriaBuilder ListaEnvolvidoOuvidoria(List<educacao.ma.br.erick.interativando.api.model.request.ListaEnvolvidoOuvidoria> listaEnvolvidoOuvidoria) {
			ListaEnvolvidoOuvidoria = listaEnvolvidoOuvidoria;
			return this;
		}

		public RequestOuvidoria build(){
			return new RequestOuvidoria(this);
		}

	}

}
