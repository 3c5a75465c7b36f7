/*
 * Represents one entry with an int id and two strings, mapped to JSON keys by Gson annotations. An
 * entry can be created empty and filled with setters, or assembled through the nested builder,
 * whose build() copies the builder's three current values into a new object.
 */
package educacao.ma.br.erick.interativando.api.model.request;

import com.google.gson.annotations.SerializedName;

public class ListaEnvolvidoOuvidoria {

	@SerializedName("IdFuncaoEnvolvido")
	private int IdFuncaoEnvolvido;

	@SerializedName("Nome")
	private String Nome;

	@SerializedName("Orgao")
	private String Orgao;

	public ListaEnvolvidoOuvidoria(ListaEnvolvidoOuvidoriaBuilder listaEnvolvidoOuvidoriaBuilder) {

		IdFuncaoEnvolvido = listaEnvolvidoOuvidoriaBuilder.IdFuncaoEnvolvido;
		Nome = listaEnvolvidoOuvidoriaBuilder.Nome;
		 Orgao = listaEnvolvidoOuvidoriaBuilder.Orgao;

	}

	public ListaEnvolvidoOuvidoria() {
	}

	/**
	 * Each chained method stores its value and returns the same builder; a value never set stays 0
	 * for IdFuncaoEnvolvido and null for the strings, and the builder can be reused, with each
	 * build() taking a snapshot.
	 */
	public static class ListaEnvolvidoOuvidoriaBuilder{

		private int IdFuncaoEnvolvido;

		private String Nome;

		private String Orgao;

		public ListaEnvolvidoOuvidoriaBuilder IdFuncaoEnvolvido(int idFuncaoEnvolvido){
			IdFuncaoEnvolvido = idFuncaoEnvolvido;
			return this;
		}

		public ListaEnvolvidoOuvidoriaBuilder Nome(String nome){
			Nome = nome;
			return this;
		}

		public ListaEnvolvidoOuvidoriaBuilder Orgao(String orgao){
			Orgao = orgao;
			return this;
		}

		public ListaEnvolvidoOuvidoria build(){
			return new ListaEnvolvidoOuvidoria(this);
		}
	}

	public int getIdFuncaoEnvolvido(){
		return IdFuncaoEnvolvido;
	}

	public void setIdFuncaoEnvolvido(int idFuncaoEnvolvido){
		IdFuncaoEnvolvido = idFuncaoEnvolvido;
	}

	public String getNome(){
		return Nome;
	}

	public void setNome(String nome){
		Nome = nome;
	}

	public String getOrgao(){
		return Orgao;
	}

	public void setOrgao(String orgao){
		Orgao = orgao;
	}


}
