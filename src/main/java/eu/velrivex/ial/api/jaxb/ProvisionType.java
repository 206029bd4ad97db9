/*
 * Holds the single provider id of one provision, mapped to an XML attribute rather than a child
 * element, with JAXB reading and writing the private field directly. Equality, hash code, text
 * form and cloning all rest on that one field. Two provisions with the same id, or both with null,
 * are equal and hash alike.
 */
package eu.velrivex.ial.api.jaxb;

import com.helger.commons.annotation.CodingStyleguideUnaware;
import com.helger.commons.annotation.ReturnsMutableCopy;
import com.helger.commons.equals.EqualsHelper;
import com.helger.commons.hashcode.HashCodeGenerator;
import com.helger.commons.lang.IExplicitlyCloneable;
import com.helger.commons.string.ToStringGenerator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * One provision of a canonical object in a country: the provider a request is routed to.
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "ProvisionType")
@CodingStyleguideUnaware
public class ProvisionType implements IExplicitlyCloneable
{
  // Written as the ProviderId attribute on the Provision element; it stays null until it is set or
  // read from XML.
  @XmlAttribute (name = "ProviderId", required = true)
  private String providerId;

  public ProvisionType ()
  {}

  @Nullable
  public String getProviderId ()
  {
    return this.providerId;
  }

  public void setProviderId (@Nullable final String providerId)
  {
    this.providerId = providerId;
  }

  @Override
  public boolean equals (final Object o)
  {
    if (o == this)
      return true;
    // Only an object of exactly this class can be equal, so subclasses never compare equal to a
    // ProvisionType.
    if (o == null || !getClass ().equals (o.getClass ()))
      return false;
    final ProvisionType rhs = (ProvisionType) o;
    return EqualsHelper.equals (this.providerId, rhs.providerId);
  }

  @Override
  public int hashCode ()
  {
    return new HashCodeGenerator (this).append (this.providerId).getHashCode ();
  }

  @Override
  public String toString ()
  {
    return new ToStringGenerator (this).append ("providerId", this.providerId).getToString ();
  }

  public void cloneTo (@Nonnull final ProvisionType ret)
  {
    // This is the only field copied, so any new field must be added here as well as in equals and
    // hashCode.
    ret.providerId = this.providerId;
  }

  @Override
  @Nonnull
  @ReturnsMutableCopy
  public ProvisionType clone ()
  {
    // Builds a fresh instance and fills it through cloneTo, so the copy never shares identity with
    // this object.
    final ProvisionType ret = new ProvisionType ();
    cloneTo (ret);
    return ret;
  }
}
