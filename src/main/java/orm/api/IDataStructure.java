/*
 * The entities of a domain, as SqlServerDomain reads them.
 */
package orm.api;

public interface IDataStructure {

	IEntityStructure[] getEntityStructures();
}
