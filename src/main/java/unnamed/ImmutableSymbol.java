/*
 * Value implementation of Symbol with a required url code and an optional content description
 * resource id. equals compares both fields against any Symbol through its getters, and a null id
 * matches only a null id. hashCode mixes the same two fields with the multiplier 1000003, so equal
 * symbols hash alike.
 */
package unnamed;

final class ImmutableSymbol extends Symbol {
  private final String urlCode;
  private final Integer contentDescriptionResId;

  public ImmutableSymbol(String urlCode, Integer contentDescriptionResId) {
    // Rejecting a null url code here lets equals, hashCode and toString use it without null
    // checks.
    if (urlCode == null) {
      throw new NullPointerException("Null urlCode");
    }
    this.urlCode = urlCode;
    this.contentDescriptionResId = contentDescriptionResId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Symbol) {
      Symbol that = (Symbol) o;
      return (this.urlCode.equals(that.getUrlCode()))
           && ((this.contentDescriptionResId == null) ? (that.getContentDescriptionResId() == null) : this.contentDescriptionResId.equals(that.getContentDescriptionResId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.urlCode.hashCode();
    h$ *= 1000003;
    // A null id adds 0, which matches equals treating two null ids as equal.
    h$ ^= (this.contentDescriptionResId == null) ? 0 : this.contentDescriptionResId.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Symbol{"
         + "urlCode=" + urlCode + ", "
         + "contentDescriptionResId=" + contentDescriptionResId
        + "}";
  }

  @Override
  public String getUrlCode() {
    return urlCode;
  }

  @Override
  public Integer getContentDescriptionResId() {
    return contentDescriptionResId;
  }

}
