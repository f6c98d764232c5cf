/*
 * One column field of an entity: its column name and its Java type.
 */
package orm.api;

public interface IFieldStructure {

	String getFieldName();
	Class getFieldType();
}
