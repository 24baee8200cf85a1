/*
 * Carries one sub-category row, identified by the pair of category id and sub-category id, as the
 * DAO calls findByPrimaryKey(idCategoria, idSubCategoria) in the tests show.
 */
package br.com.garravik.petstore.dataaccess.to;

import br.com.garravik.common.app.TransferObject;

import java.util.Map;

/**
 * Transfer object de sub-categoria.
 */
public class SubCategoriaTO extends TransferObject {

  /** identificador de versão da classe */
  private static final long serialVersionUID = 1L;

  /**
   * Holds the parent category, which is what findByCategoria filters on to list the sub-categories
   * of one category.
   */
  private int idCategoria;

  private int idSubCategoria;

  private String nome;

  /**
   * String, so a null column stays null; the DAO test relies on that for a row whose description
   * was never set.
   */
  private String descricao;

  /**
   * Construtor padrão da classe
   */
  public SubCategoriaTO() {
  }

  public SubCategoriaTO(Map<String, Object> map) {
    this.fill(map);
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

  public String getNome() {
    return this.nome;
  }

  public void setNome(String nome) {
    this.nome = nome;
  }

  public String getDescricao() {
    return this.descricao;
  }

  public void setDescricao(String descricao) {
    this.descricao = descricao;
  }
}
