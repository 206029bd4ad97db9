/*
 * Groups the provisions returned for one country, bound by JAXB to a required CountryCode
 * attribute and a required sequence of Provision elements. The provision list is created lazily by
 * getProvision, and every count, index, add and emptiness helper goes through that getter, so
 * callers work on the live list. equals and hashCode both use the country code and the list, and
 * clone hands cloneTo a new instance that receives a fresh list of cloned provisions.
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
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "ResponsePerCountryType", propOrder = { "provision" })
@CodingStyleguideUnaware
public class ResponsePerCountryType implements IExplicitlyCloneable
{
  // Null until a getter or setter assigns it; the required flag is not enforced in memory.
  @XmlElement (name = "Provision", required = true)
  private List <ProvisionType> provision;

  // CollapsedStringAdapter trims and collapses whitespace only when JAXB marshals or unmarshals,
  // so " A  B " in XML reads as "A B", while setCountryCode stores its argument as given.
  @XmlAttribute (name = "CountryCode", required = true)
  @XmlJavaTypeAdapter (CollapsedStringAdapter.class)
  private String countryCode;

  public ResponsePerCountryType ()
  {}

  @Nonnull
  @ReturnsMutableObject ("JAXB implementation style")
  public List <ProvisionType> getProvision ()
  {
    // Allocating here lets JAXB and callers add provisions through the returned list.
    if (this.provision == null)
      this.provision = new ArrayList <> ();
    return this.provision;
  }

  @Nullable
  public String getCountryCode ()
  {
    return this.countryCode;
  }

  public void setCountryCode (@Nullable final String countryCode)
  {
    this.countryCode = countryCode;
  }

  @Override
  public boolean equals (final Object o)
  {
    if (o == this)
      return true;
    if (o == null || !getClass ().equals (o.getClass ()))
      return false;
    final ResponsePerCountryType rhs = (ResponsePerCountryType) o;
    // Two instances are equal only when the country codes match and the provision lists match as
    // collections.
    return EqualsHelper.equals (this.countryCode, rhs.countryCode) && EqualsHelper.equalsCollection (this.provision, rhs.provision);
  }

  @Override
  public int hashCode ()
  {
    return new HashCodeGenerator (this).append (this.countryCode).append (this.provision).getHashCode ();
  }

  @Override
  public String toString ()
  {
    return new ToStringGenerator (this).append ("countryCode", this.countryCode).append ("provision", this.provision).getToString ();
  }

  // Stores the given list by reference; null returns the field to its lazy state.
  public void setProvision (@Nullable final List <ProvisionType> list)
  {
    this.provision = list;
  }

  public boolean hasProvisionEntries ()
  {
    return !getProvision ().isEmpty ();
  }

  public boolean hasNoProvisionEntries ()
  {
    return getProvision ().isEmpty ();
  }

  @Nonnegative
  public int getProvisionCount ()
  {
    return getProvision ().size ();
  }

  @Nullable
  public ProvisionType getProvisionAtIndex (@Nonnegative final int nIndex) throws IndexOutOfBoundsException
  {
    return getProvision ().get (nIndex);
  }

  public void addProvision (@Nonnull final ProvisionType provision)
  {
    getProvision ().add (provision);
  }

  // Overwrites both fields of ret, sharing the String code but not the list or its provisions.
  public void cloneTo (@Nonnull final ResponsePerCountryType ret)
  {
    ret.countryCode = this.countryCode;
    // Testing the field keeps a null list null in the copy instead of the empty list the getter
    // would create.
    if (this.provision == null)
      ret.provision = null;
    else
    {
      final List <ProvisionType> list = new ArrayList <> ();
      for (final ProvisionType item : getProvision ())
        list.add (item == null ? null : item.clone ());
      ret.provision = list;
    }
  }

  @Override
  @Nonnull
  @ReturnsMutableCopy
  public ResponsePerCountryType clone ()
  {
    final ResponsePerCountryType ret = new ResponsePerCountryType ();
    cloneTo (ret);
    return ret;
  }
}
