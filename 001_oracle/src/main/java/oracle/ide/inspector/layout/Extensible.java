package oracle.ide.inspector.layout;

/**
 * A layout element identified by an id, which may extend another element or be part of one.
 */
public interface Extensible
{
  String getID();

  String getPartOf();

  String getExtends();

  /**
   * The element named by getExtends(), or null.
   */
  Extensible getBase();
}
