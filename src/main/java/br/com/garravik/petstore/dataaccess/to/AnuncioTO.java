/*
 * Carries one ad's data as a TransferObject: its id, category and sub-category ids, title,
 * description, price, address id, seller id, score, vote count and an int disabled marker.
 * Instances are built empty, through the inherited fill from a map or object, or positionally from
 * all eleven values, and then read or changed through plain getters and setters.
 */
package br.com.garravik.petstore.dataaccess.to;

import br.com.garravik.common.app.TransferObject;

import java.math.BigDecimal;
import java.util.Map;

public class AnuncioTO extends TransferObject {

  /** identificador de versão da classe */
  private static final long serialVersionUID = 1L;

  /**
   * Int fields default to 0 when the no-argument constructor is used, while titulo, descricao and
   * preco stay null.
   */
  private int idAnuncio;

  private int idCategoria;

  private int idSubCategoria;

  private String titulo;

  private String descricao;

  /**
   * BigDecimal keeps the price as an exact decimal, avoiding the binary rounding a double would
   * bring to amounts such as 0.10.
   */
  private BigDecimal preco;

  private int idEndereco;

  private int idVendedor;

  /**
   * Nothing in this class ties pontuacao to nrVotos; any relation between them is kept by whoever
   * sets them.
   */
  private int pontuacao;

  private int nrVotos;

  /**
   * Held as an int rather than a boolean, and this class places no limit on which values it
   * accepts.
   */
  private int desabilitado;

  /**
   * Construtor padrão da classe
   */
  public AnuncioTO() {
  }

  public AnuncioTO(Map<String, Object> map) {
    this.fill(map);
  }

  public AnuncioTO(Object o) {
    this.fill(o);
  }

  /**
   * Eleven positional arguments, eight of them int, follow the field order; passing, for example,
   * idCategoria and idSubCategoria in swapped order still compiles.
   */
  public AnuncioTO(int idAnuncio, int idCategoria, int idSubCategoria, String titulo, String descricao,
                   BigDecimal preco, int idEndereco, int idVendedor, int pontuacao, int nrVotos, int desabilitado) {
    this.idAnuncio = idAnuncio;
    this.idCategoria = idCategoria;
    this.idSubCategoria = idSubCategoria;
    this.titulo = titulo;
    this.descricao = descricao;
    // Stores the given reference; since BigDecimal is immutable, sharing it with the caller cannot
    // change this object's price.
    this.preco = preco;
    this.idEndereco = idEndereco;
    this.idVendedor = idVendedor;
    this.pontuacao = pontuacao;
    this.nrVotos = nrVotos;
    this.desabilitado = desabilitado;
  }

  public int getIdAnuncio() {
    return this.idAnuncio;
  }

  public void setIdAnuncio(int idAnuncio) {
    this.idAnuncio = idAnuncio;
  }

  public int getIdCategoria() {
    return this.idCategoria;
  }

  public void setIdCategoria(int idCategoria) {
    this.idCategoria = idCategoria;
  }

  public int getIdSubCategoria() {
    return this.idSubCategoria;
  }

  public void setIdSubCategoria(int idSubCategoria) {
    this.idSubCategoria = idSubCategoria;
  }

  public String getTitulo() {
    return this.titulo;
  }

  public void setTitulo(String titulo) {
    this.titulo = titulo;
  }

  public String getDescricao() {
    return this.descricao;
  }

  public void setDescricao(String descricao) {
    this.descricao = descricao;
  }

  public BigDecimal getPreco() {
    return this.preco;
  }

  public void setPreco(BigDecimal preco) {
    this.preco = preco;
  }

  public int getIdEndereco() {
    return this.idEndereco;
  }

  public void setIdEndereco(int idEndereco) {
    this.idEndereco = idEndereco;
  }

  public int getIdVendedor() {
    return this.idVendedor;
  }

  public void setIdVendedor(int idVendedor) {
    this.idVendedor = idVendedor;
  }

  public int getPontuacao() {
    return this.pontuacao;
  }

  public void setPontuacao(int pontuacao) {
    this.pontuacao = pontuacao;
  }

  public int getNrVotos() {
    return this.nrVotos;
  }

  public void setNrVotos(int nrVotos) {
    this.nrVotos = nrVotos;
  }

  public int getDesabilitado() {
    return this.desabilitado;
  }

  public void setDesabilitado(int desabilitado) {
    this.desabilitado = desabilitado;
  }
}
