/*
 * Holds one response item for a single CanonicalObjectTypeId, bound by JAXB through its fields to
 * a required attribute and a sequence of ResponsePerCountry child elements. The per-country list
 * is created lazily: the count, index, add and emptiness helpers all go through
 * getResponsePerCountry, which swaps a null field for an empty ArrayList, so callers get a live
 * list whose changes alter this object. equals, hashCode and toString read the raw fields, while
 * clone and cloneTo build a new list holding cloned per-country entries.
 */
package eu.velrivex.ial.api.jaxb;

import com.helger.commons.annotation.CodingStyleguideUnaware;
import com.helger.commons.annotation.ReturnsMutableCopy;
import com.helger.commons.annotation.ReturnsMutableObject;
import com.helger.commons.equals.EqualsHelper;
import com.helger.commons.hashcode.HashCodeGenerator;
import com.helger.commons.lang.IExplicitlyCloneable;
import com.helger.commons.string.ToStringGenerator;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "ResponseItemType", propOrder = { "responsePerCountry" })
@CodingStyleguideUnaware
public class ResponseItemType implements IExplicitlyCloneable
{
  // JAXB reads and writes this field directly; it stays null until the getter or setter assigns
  // it.
  @XmlElement (name = "ResponsePerCountry", required = true)
  private List <ResponsePerCountryType> responsePerCountry;

  // The required flag only describes the XML; the setter accepts null, so the value may be absent
  // in memory.
  @XmlAttribute (name = "CanonicalObjectTypeId", required = true)
  private String canonicalObjectTypeId;

  // JAXB needs a no-argument constructor to create the instance before it fills the fields.
  public ResponseItemType ()
  {}

  @Nonnull
  @ReturnsMutableObject ("JAXB implementation style")
  public List <ResponsePerCountryType> getResponsePerCountry ()
  {
    // Lazy creation means adding to the returned list changes this object; there is no separate
    // add path for JAXB.
    if (this.responsePerCountry == null)
      this.responsePerCountry = new ArrayList <> ();
    return this.responsePerCountry;
  }

  @Nullable
  public String getCanonicalObjectTypeId ()
  {
    return this.canonicalObjectTypeId;
  }

  public void setCanonicalObjectTypeId (@Nullable final String canonicalObjectTypeId)
  {
    this.canonicalObjectTypeId = canonicalObjectTypeId;
  }

  @Override
  public boolean equals (final Object o)
  {
    if (o == this)
      return true;
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain ResponseItemType.
    if (o == null || !getClass ().equals (o.getClass ()))
      return false;
    final ResponseItemType rhs = (ResponseItemType) o;
    return EqualsHelper.equals (this.canonicalObjectTypeId, rhs.canonicalObjectTypeId) &&
           EqualsHelper.equalsCollection (this.responsePerCountry, rhs.responsePerCountry);
  }

  @Override
  public int hashCode ()
  {
    return new HashCodeGenerator (this).append (this.canonicalObjectTypeId).append (this.responsePerCountry).getHashCode ();
  }

  @Override
  public String toString ()
  {
    return new ToStringGenerator (this).append ("canonicalObjectTypeId", this.canonicalObjectTypeId)
                                       .append ("responsePerCountry", this.responsePerCountry)
                                       .getToString ();
  }

  // Stores the caller's list by reference, so later changes to that list show here; null returns
  // the field to its lazy, unallocated state.
  public void setResponsePerCountry (@Nullable final List <ResponsePerCountryType> list)
  {
    this.responsePerCountry = list;
  }

  // Calling this on a fresh object allocates the empty list as a side effect of the getter.
  public boolean hasResponsePerCountryEntries ()
  {
    return !getResponsePerCountry ().isEmpty ();
  }

  public boolean hasNoResponsePerCountryEntries ()
  {
    return getResponsePerCountry ().isEmpty ();
  }

  @Nonnegative
  public int getResponsePerCountryCount ()
  {
    return getResponsePerCountry ().size ();
  }

  @Nullable
  public ResponsePerCountryType getResponsePerCountryAtIndex (@Nonnegative final int nIndex) throws IndexOutOfBoundsException
  {
    return getResponsePerCountry ().get (nIndex);
  }

  public void addResponsePerCountry (@Nonnull final ResponsePerCountryType responsePerCountry)
  {
    getResponsePerCountry ().add (responsePerCountry);
  }

  // Overwrites both fields of ret; the String id is shared, while the list and its entries are
  // copied.
  public void cloneTo (@Nonnull final ResponseItemType ret)
  {
    ret.canonicalObjectTypeId = this.canonicalObjectTypeId;
    // The field is tested directly because going through the getter would turn a null list into an
    // empty one in the copy.
    if (this.responsePerCountry == null)
      ret.responsePerCountry = null;
    else
    {
      final List <ResponsePerCountryType> list = new ArrayList <> ();
      for (final ResponsePerCountryType item : getResponsePerCountry ())
        list.add (item == null ? null : item.clone ());
      ret.responsePerCountry = list;
    }
  }

  @Override
  @Nonnull
  @ReturnsMutableCopy
  public ResponseItemType clone ()
  {
    final ResponseItemType ret = new ResponseItemType ();
    cloneTo (ret);
    return ret;
  }
}
