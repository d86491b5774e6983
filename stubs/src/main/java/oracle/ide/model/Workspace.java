/* Stand-in for the missing IDE platform class: a workspace (a node). */
package oracle.ide.model;

public class Workspace extends Node
{
}
