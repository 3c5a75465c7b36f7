/*
 * Holds one record read from JSON through Gson: each of the ten private String fields carries a
 * @SerializedName whose key equals the field name, and every field has a plain getter and setter
 * pair. The class has no logic or validation, so any field absent from the JSON stays null and its
 * getter returns that null. It implements Serializable with no custom hooks, so default Java
 * serialization writes all ten strings.
 */
package educacao.ma.br.erick.interativando.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Ouvidoria implements Serializable{

	/**
	 * These annotations fix the JSON keys, so renaming a Java field keeps the wire format, while
	 * editing a key string changes which JSON member fills the field; keys are matched exactly as
	 * spelled, including MenssagemRetorno.
	 */
	@SerializedName("CodigoRetorno")
	private String CodigoRetorno;

	@SerializedName("MenssagemRetorno")
	private String MenssagemRetorno;

	@SerializedName("DataCadastro")
	private String DataCadastro;

	@SerializedName("DescAssunto")
	private String DescAssunto;

	@SerializedName("DescSituacaoManifestacao")
	private String DescSituacaoManifestacao;

	@SerializedName("DescTipoManifestacao")
	private String DescTipoManifestacao;

	@SerializedName("NumProtocolo")
	private String NumProtocolo;

	@SerializedName("NomeSolicitante")
	private String NomeSolicitante;

	@SerializedName("FatoManifestacao")
	private String FatoManifestacao;

	@SerializedName("RespostaIntermediaria")
	private String RespostaIntermediaria;

	public String getCodigoRetorno(){
		return CodigoRetorno;
	}

	public void setCodigoRetorno(String codigoRetorno){
		CodigoRetorno = codigoRetorno;
	}

	public String getMenssagemRetorno(){
		return MenssagemRetorno;
	}

	public void setMenssagemRetorno(String menssagemRetorno){
		MenssagemRetorno = menssagemRetorno;
	}

	/**
	 * Returns the stored text as received; nothing in this class parses or checks its format.
	 */
	public String getDataCadastro(){
		return DataCadastro;
	}

	public void setDataCadastro(String dataCadastro){
		DataCadastro = dataCadastro;
	}

	public String getDescAssunto(){
		return DescAssunto;
	}

	public void setDescAssunto(String descAssunto){
		DescAssunto = descAssunto;
	}

	public String getDescSituacaoManifestacao(){
		return DescSituacaoManifestacao;
	}

	public void setDescSituacaoManifestacao(String descSituacaoManifestacao){
		DescSituacaoManifestacao = descSituacaoManifestacao;
	}

	public String getDescTipoManifestacao(){
		return DescTipoManifestacao;
	}

	public void setDescTipoManifestacao(String descTipoManifestacao){
		DescTipoManifestacao = descTipoManifestacao;
	}

	public String getNumProtocolo(){
		return NumProtocolo;
	}

	public void setNumProtocolo(String numProtocolo){
		NumProtocolo = numProtocolo;
	}

	public String getNomeSolicitante(){
		return NomeSolicitante;
	}

	public void setNomeSolicitante(String nomeSolicitante){
		NomeSolicitante = nomeSolicitante;
	}

	public String getFatoManifestacao(){
		return FatoManifestacao;
	}

	public void setFatoManifestacao(String fatoManifestacao){
		FatoManifestacao = fatoManifestacao;
	}

	public String getRespostaIntermediaria(){
		return RespostaIntermediaria;
	}

	public void setRespostaIntermediaria(String respostaIntermediaria){
		RespostaIntermediaria = respostaIntermediaria;
	}
}
