package annotations;

import com.google.common.collect.ImmutableSet;
import com.squareup.javapoet.AnnotationSpec;
import com.squareup.javapoet.ClassName;

import extension.BaseExtension;

/**
 * Holds ClassName and annotation constants.
 */
public final class AnnotationConstants extends BaseExtension {

    /**
     * Canonical names of {@link Override} and the Memoized annotation.
     */
    private static final ImmutableSet<String> memoizedAnnotation = ImmutableSet.of(
            Override.class.getCanonicalName(),
            "com.google.auto.value.extension.memoized.Memoized"
    );

    /**
     * Class name of Error Prone's LazyInit annotation.
     */
    private static final ClassName lazyInitAnnotation = ClassName.get("com".concat(".google.errorprone.annotations.concurrent"), "LazyInit");

    /**
     * {@code @SuppressWarnings("Immutable")}.
     */
    private static final AnnotationSpec suppressImmutableAnnotation = AnnotationSpec.builder(SuppressWarnings.class)
            .addMember("value", "$S", "Immutable")
            .build();
}
