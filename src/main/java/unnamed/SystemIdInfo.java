/*
 * Immutable value linking a work spec id and its generation to a system id, compared on all three
 * fields.
 */
package unnamed;

public final class SystemIdInfo {
    public final String workSpecId;

    public final int generation;

    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        // getClass on a null id throws NullPointerException, so a null id is rejected here and
        // hashCode can use the id directly.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo other = (SystemIdInfo) object;
        if (!Equality.areEqual(this.workSpecId, other.workSpecId)) {
            return false;
        }
        if (this.generation != other.generation) {
            return false;
        }
        return this.systemId == other.systemId;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the id's hash, folds in generation with Hashing.mix, then adds the
        // system id's hash.
        int hash = this.workSpecId.hashCode() * 31;
        int mixed = Hashing.mix(this.generation, hash, 31);
        return Integer.hashCode(this.systemId) + mixed;
    }

    @Override
    public final String toString() {
        return Strings.appendWithSuffix(new StringBuilder("SystemIdInfo(workSpecId=").append(this.workSpecId)
                .append(", generation=").append(this.generation)
                .append(", systemId="), this.systemId, ')');
    }
}
