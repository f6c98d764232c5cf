/*
 * Marks an object that an ORM domain stores.
 */
package orm.api;

public interface IOrmEntity {

}
