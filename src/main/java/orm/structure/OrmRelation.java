/*
 * Runtime annotation for fields only that describes a relation. relationType picks the
 * RelationType constant that builds the relation, and targetClass names the other side. By default
 * nulls are allowed and the relation is one-way.
 */
package orm.structure;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OrmRelation {

	RelationType relationType();
	Class targetClass();
	boolean allowNulls() default true;
	boolean isBiDirectional() default false;
	String biDirectionalName() default "";
}
