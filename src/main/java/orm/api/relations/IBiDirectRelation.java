/*
 * A relation that is one side of a bidirectional pair; both sides carry the same name.
 */
package orm.api.relations;

public interface IBiDirectRelation extends IRelation {

	String getBiDirectionalName();
}
