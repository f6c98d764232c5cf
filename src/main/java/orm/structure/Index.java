/*
 * Annotation holding an index name; it declares no retention, so under Java's default it cannot be
 * read through reflection at runtime.
 */
package orm.structure;

public @interface Index {
	String getName() default "";
}
