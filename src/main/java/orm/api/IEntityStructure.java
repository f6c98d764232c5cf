/*
 * One entity of a domain: its class, its name, its base entity, its own column fields and its
 * relations.
 */
package orm.api;

import java.util.ArrayList;

import orm.api.relations.IRelation;

public interface IEntityStructure {

	Class getEntityClass();
	String getName();
	IEntityStructure getBaseEntityStructure();
	ArrayList<? extends IFieldStructure> getFields();
	ArrayList<? extends IRelation> getRelations();
}
