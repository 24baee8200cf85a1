/*
 * Carries one category row; the Map constructor lets JdbcDataAccessObject build one per query row,
 * with TransferObject.fill setting each property whose name matches a key, ignoring case.
 */
package br.com.garravik.petstore.dataaccess.to;

import br.com.garravik.common.app.TransferObject;

import java.util.Map;

/**
 * Transfer object de categoria.
 */
public class CategoriaTO extends TransferObject {

  /** identificador de versão da classe */
  private static final long serialVersionUID = 1L;

  /**
   * A null column becomes 0 here, since fill converts null to 0 for int properties.
   */
  private int idCategoria;

  private String nome;

  private String descricao;

  /**
   * Construtor padrão da classe
   */
  public CategoriaTO() {
  }

  public CategoriaTO(Map<String, Object> map) {
    this.fill(map);
  }

  public int getIdCategoria() {
    return this.idCategoria;
  }

  public void setIdCategoria(int idCategoria) {
    this.idCategoria = idCategoria;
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
