/*
 * Carries the result of a routing-information lookup as two optional repeatable sequences,
 * ResponseItem elements followed by Error elements in that XML order. Both lists are created
 * lazily by their getters, and the has, count, index and add helpers all go through those getters,
 * so they see the same list JAXB fills. The code does not make items and errors exclusive: an
 * instance may hold either, both or neither. clone makes a fresh instance and cloneTo gives it new
 * lists of cloned entries.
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
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type of the ResponseLookupRoutingInformation
 * 
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "ResponseLookupRoutingInformationType", propOrder = { "responseItem", "error" })
@CodingStyleguideUnaware
public class ResponseLookupRoutingInformationType implements IExplicitlyCloneable
{
  // Not marked required, so a document with no ResponseItem elements still binds; the field then
  // stays null.
  @XmlElement (name = "ResponseItem")
  private List <ResponseItemType> responseItem;

  // Errors sit after the items in propOrder, so marshalling always writes every ResponseItem
  // before any Error.
  @XmlElement (name = "Error")
  private List <ErrorType> error;

  public ResponseLookupRoutingInformationType ()
  {}

  @Nonnull
  @ReturnsMutableObject ("JAXB implementation style")
  public List <ResponseItemType> getResponseItem ()
  {
    // Lazy allocation lets callers add through the returned list instead of needing a setter
    // first.
    if (this.responseItem == null)
      this.responseItem = new ArrayList <> ();
    return this.responseItem;
  }

  @Nonnull
  @ReturnsMutableObject ("JAXB implementation style")
  public List <ErrorType> getError ()
  {
    // Same lazy pattern as the item list; each list is allocated independently of the other.
    if (this.error == null)
      this.error = new ArrayList <> ();
    return this.error;
  }

  @Override
  public boolean equals (final Object o)
  {
    if (o == this)
      return true;
    if (o == null || !getClass ().equals (o.getClass ()))
      return false;
    final ResponseLookupRoutingInformationType rhs = (ResponseLookupRoutingInformationType) o;
    // Instances are equal only when both the error list and the item list match as collections, on
    // top of the exact class check above.
    return EqualsHelper.equalsCollection (this.error, rhs.error) &&
           EqualsHelper.equalsCollection (this.responseItem, rhs.responseItem);
  }

  @Override
  public int hashCode ()
  {
    // Hashes the same two fields that equals compares, so equal instances produce equal hash
    // codes.
    return new HashCodeGenerator (this).append (this.error).append (this.responseItem).getHashCode ();
  }

  @Override
  public String toString ()
  {
    return new ToStringGenerator (this).append ("error", this.error).append ("responseItem", this.responseItem).getToString ();
  }

  // Keeps the caller's list itself rather than a copy; passing null resets the field so the getter
  // will allocate anew.
  public void setResponseItem (@Nullable final List <ResponseItemType> list)
  {
    this.responseItem = list;
  }

  public void setError (@Nullable final List <ErrorType> list)
  {
    this.error = list;
  }

  // Goes through the getter, so asking on a fresh object allocates an empty item list.
  public boolean hasResponseItemEntries ()
  {
    return !getResponseItem ().isEmpty ();
  }

  public boolean hasNoResponseItemEntries ()
  {
    return getResponseItem ().isEmpty ();
  }

  @Nonnegative
  public int getResponseItemCount ()
  {
    return getResponseItem ().size ();
  }

  @Nullable
  public ResponseItemType getResponseItemAtIndex (@Nonnegative final int nIndex) throws IndexOutOfBoundsException
  {
    return getResponseItem ().get (nIndex);
  }

  public void addResponseItem (@Nonnull final ResponseItemType responseItem)
  {
    getResponseItem ().add (responseItem);
  }

  // Also allocates the error list when it is still null.
  public boolean hasErrorEntries ()
  {
    return !getError ().isEmpty ();
  }

  public boolean hasNoErrorEntries ()
  {
    return getError ().isEmpty ();
  }

  @Nonnegative
  public int getErrorCount ()
  {
    return getError ().size ();
  }

  @Nullable
  public ErrorType getErrorAtIndex (@Nonnegative final int nIndex) throws IndexOutOfBoundsException
  {
    return getError ().get (nIndex);
  }

  public void addError (@Nonnull final ErrorType error)
  {
    getError ().add (error);
  }

  // Handles the two lists separately, so a null error list and a filled item list are copied as
  // exactly that.
  public void cloneTo (@Nonnull final ResponseLookupRoutingInformationType ret)
  {
    // Reading the field rather than the getter keeps null distinct from empty in the copy.
    if (this.error == null)
      ret.error = null;
    else
    {
      final List <ErrorType> list = new ArrayList <> ();
      for (final ErrorType item : getError ())
        list.add (item == null ? null : item.clone ());
      ret.error = list;
    }
    // Items get the same treatment: a null list stays null, otherwise each non-null entry is
    // cloned into a new list.
    if (this.responseItem == null)
      ret.responseItem = null;
    else
    {
      final List <ResponseItemType> list = new ArrayList <> ();
      for (final ResponseItemType item : getResponseItem ())
        list.add (item == null ? null : item.clone ());
      ret.responseItem = list;
    }
  }

  @Override
  @Nonnull
  @ReturnsMutableCopy
  public ResponseLookupRoutingInformationType clone ()
  {
    // A new instance is filled by cloneTo, so clone and cloneTo share one copying path.
    final ResponseLookupRoutingInformationType ret = new ResponseLookupRoutingInformationType ();
    cloneTo (ret);
    return ret;
  }
}
