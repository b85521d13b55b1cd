/*
 * Immutable event holding a nonzero gate type and an optional fragment key, equal to any GateEvent
 * that matches on both fields.
 */
package unnamed;

final class GateUnlockedEvent extends GateEvent {

  private final int gateType;
  private final FragmentKey fragmentType;

  public GateUnlockedEvent(int gateType, FragmentKey fragmentType) {
    // Zero is rejected as if it were a missing value, so a constructed event always has a nonzero
    // gateType.
    if (gateType != 0) {
      this.gateType = gateType;
      this.fragmentType = fragmentType;
    } else {
      throw new NullPointerException("Null gateType");
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof GateEvent) {
      GateEvent that = (GateEvent) obj;
      if (this.gateType == that.getGateType()) {
        // Null-safe comparison: two null fragment types are equal, and null never equals a
        // non-null one.
        return !(this.fragmentType == null ? that.getFragmentType() != null :
                !this.fragmentType.equals(that.getFragmentType()));
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both fields with the multiplier 1000003; for gateType 1 the first step gives 1 ^
    // 1000003 = 1000002, and a null fragmentType contributes 0.
    int hash = this.gateType ^ 1000003;
    hash *= 1000003;
    int fragmentHash;
    if (this.fragmentType == null) {
      fragmentHash = 0;
    } else {
      fragmentHash = this.fragmentType.hashCode();
    }

    return hash ^ fragmentHash;
  }

  @Override
  public final String toString() {
    // The printed gate type is one less than the stored value, so gateType 1 prints as 0.
    return "GateUnlockedEvent{gateType=" + Integer.toString(gateType - 1) + ", fragmentType=" + this.fragmentType + "}";
  }

  @Override
  public final FragmentKey getFragmentType() {
    return this.fragmentType;
  }

  @Override
  public final int getGateType() {
    return this.gateType;
  }

}
