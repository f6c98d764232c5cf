/*
 * Runtime annotation whose Name replaces the simple class name as the entity name, or the field
 * name as the column name.
 */
package orm.structure;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OrmName {

	String Name(); 
}
