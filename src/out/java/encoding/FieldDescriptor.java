package encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes a field by its name and a set of annotation properties keyed by annotation type.
 */
public final class FieldDescriptor {

    /**
     * Name of the described field.
     */
    private final String name;

    /**
     * Holds {@link Annotation} {@link Class}s as keys, and the annotation instance as a value.
     */
    private final Map<Class<?>, Annotation> properties;

    /**
     * Constructor for {@link FieldDescriptor} stores {@link Annotation}s as a {@link Map} where the key is
     * the {@link Annotation#annotationType()}, so only one instance of an annotation type can exist.
     */
    private FieldDescriptor(String name, Map<Class<?>, Annotation> properties) {
        // Stored as given; build() passes an unmodifiable copy and of() an empty map, so instances
        // never change after construction.
        this.name = name;
        this.properties = properties;
    }

    /**
     * Returns a new {@link Builder} for a {@link FieldDescriptor} with the given name.
     */
    public static Builder builder(String name) {
        return new Builder(name);
    }

    /**
     * Gets an instance of {@link FieldDescriptor}.
     *
     * @param name value that is given to {@link #getName()}
     * @return {@link FieldDescriptor} constructed from {@code name}
     */
    public static FieldDescriptor of(String name) {
        // No properties, so this equals a descriptor built from a builder with the same name and
        // no addProperty calls.
        return new FieldDescriptor(name, Collections.<Class<?>, Annotation>emptyMap());
    }

    /**
     * Returns the name of the described field.
     */
    public String getName() {
        return name;
    }

    /**
     * Looks up {@link #properties} by the given {@link Annotation} type.
     *
     * @return the {@link Annotation} added for {@code required} through {@link Builder#addProperty}, or
     *         {@code null} if none was added
     */
    @SuppressWarnings("unchecked")
    public <T extends Annotation> T getProperty(Class<T> required) {
        // The unchecked cast holds because each value is stored under its own annotationType().
        // Returns null when no property of that type was added.
        return (T) properties.get(required);
    }

    /**
     * Returns textual representation of this object.
     */
    @Override
    public String toString() {
        return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
    }

    /**
     * Two {@link FieldDescriptor}s are equal if they have matching {@link #name}s and {@link #properties}.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof FieldDescriptor))
            return false;
        FieldDescriptor other = (FieldDescriptor) o;
        // A null name makes equals and hashCode throw NullPointerException.
        return name.equals(other.name) && properties.equals(other.properties);
    }

    /**
     * Generates a hashcode for the {@link FieldDescriptor}.
     */
    @Override
    public int hashCode() {
        // Map hashCode sums its entries, so the order in which properties were added does not
        // matter.
        return name.hashCode() * 31 + properties.hashCode();
    }

    /**
     * A builder may be reused; each build() takes a snapshot of the properties added so far.
     */
    public static final class Builder {

        private final String name;
        // Lazily initialized upon first call of addProperty().
        private Map<Class<?>, Annotation> properties = null;

        Builder(String name) {
            this.name = name;
        }

        public FieldDescriptor build() {
            // The copy keeps later addProperty calls on this builder from changing descriptors
            // that are already built.
            return new FieldDescriptor(name, properties == null ? Collections.<Class<?>, Annotation>emptyMap()
                    : Collections.unmodifiableMap(new HashMap<>(properties)));
        }

        public Builder addProperty(Annotation annotation) {
            if (properties == null) {
                properties = new HashMap<Class<?>, Annotation>();
            }
            // A second annotation of the same type replaces the first. A null annotation throws
            // NullPointerException here.
            properties.put(annotation.annotationType(), annotation);
            return this;
        }
    }
}
