/*
 * A storage domain for ORM entities: it is started on a data structure, then creates, finds,
 * locks, commits and rolls back entities.
 */
package orm.api;

import orm.structure.ORMException;
import orm.structure.StartUpType;

public interface IOrmDomain {

	void start(StartUpType type, IDataStructure structure) throws ORMException;
	boolean commit(IOrmEntity entity);
	IOrmEntity getNewObject(Class cls);
	IOrmEntity getObject(Class cls, String id);
	String getOrmID(IOrmEntity entity);
	boolean lock(IOrmEntity entity);
	boolean rollback(IOrmEntity entity);
}
