/* Stand-in for the missing IDE platform class: a project (a node). */
package oracle.ide.model;

public class Project extends Node
{
}
