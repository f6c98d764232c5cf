/*
 * Runtime field annotation: persistent overrides the visibility-based default for whether a field
 * is stored, and lateLoad is read by FieldStructure.hasLateLoad.
 */
package orm.structure;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OrmPersistent 
{
	boolean persistent() default true;
	boolean lateLoad() default true;
}
