/*
 * Immutable value pairing a list of tags with a department name, with equality, hashing and text
 * form all based on both fields.
 */
package app.chat;

import en.n_2;

import java.util.List;

public final class ChatConfiguration {
    private final String department;
    private final List tags;

    /**
     * The tags list comes first and the department second; the list is stored as given, so later
     * changes by the caller show through getTags, equals and hashCode.
     */
    public ChatConfiguration(List list, String str) {
        n_2.f(list, "tags");
        n_2.f(str, "department");
        this.tags = list;
        this.department = str;
    }

    public final String getDepartment() {
        return this.department;
    }

    public final List getTags() {
        return this.tags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatConfiguration)) {
            return false;
        }
        ChatConfiguration chatConfiguration = (ChatConfiguration) other;
        // Tags are compared first; department is compared only when tags match.
        if (!n_2.a(this.tags, chatConfiguration.tags)) {
            return false;
        }
        return n_2.a(this.department, chatConfiguration.department);
    }

    @Override
    public int hashCode() {
        // For example, a tags hash of 2 and a department hash of 5 give 2*31+5 = 67.
        return (this.tags.hashCode() * 31) + this.department.hashCode();
    }

    @Override
    public String toString() {
        return "ChatConfiguration(tags=" + this.tags + ", department=" + this.department + ")";
    }
}
