/*
 * A SQL relation that also carries a name and reports through isCreated whether it has been
 * created.
 */
package sql.sqlserver;

public interface ISqlBiDirectRelation extends ISqlRelation {

	public String getName();
	public boolean isCreated();
}
