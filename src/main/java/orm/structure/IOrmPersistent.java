/*
 * Contract for objects that can commit or reset their state and return an IOrmEntity with updated
 * data; each method may throw ORMException.
 */
package orm.structure;

import orm.api.IOrmEntity;

public interface IOrmPersistent {

	void commit() throws ORMException;
	void reset() throws ORMException;
	IOrmEntity getOrmEntityWithUpdatedData() throws ORMException;

}
