/*
 * Describes one attachment as three Gson-mapped fields: the content string, a file name and a long
 * size, all set together by the only constructor and changeable afterwards through setters.
 */
package educacao.ma.br.erick.interativando.api.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnexosOuvidoria implements Serializable{

	@SerializedName("ConteudoZipadoEBase64")
	private String ConteudoZipadoEBase64;

	@SerializedName("NomeArquivo")
	private String NomeArquivo;

	/**
	 * Declared long, so sizes above Integer.MAX_VALUE (2147483647) fit; nothing here checks that
	 * the size matches ConteudoZipadoEBase64.
	 */
	@SerializedName("TamanhoArquivo")
	private long TamanhoArquivo;

	public AnexosOuvidoria(String conteudoZipadoEBase64, String nomeArquivo, long tamanhoArquivo) {
		ConteudoZipadoEBase64 = conteudoZipadoEBase64;
		NomeArquivo = nomeArquivo;
		TamanhoArquivo = tamanhoArquivo;
	}

	public String getConteudoZipadoEBase64(){
		return ConteudoZipadoEBase64;
	}

	public void setConteudoZipadoEBase64(String conteudoZipadoEBase64){
		ConteudoZipadoEBase64 = conteudoZipadoEBase64;
	}

	public String getNomeArquivo(){
		return NomeArquivo;
	}

	public void setNomeArquivo(String nomeArquivo){
		NomeArquivo = nomeArquivo;
	}

	public long getTamanhoArquivo(){
		return TamanhoArquivo;
	}

	public void setTamanhoArquivo(long tamanhoArquivo){
		TamanhoArquivo = tamanhoArquivo;
	}
}
