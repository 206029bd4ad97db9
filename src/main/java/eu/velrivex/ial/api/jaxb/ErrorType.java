/*
 * Holds one lookup error as two required XML child elements, Code then Text, in that order. JAXB
 * binds the private fields directly, so unmarshalling fills them without calling the setters.
 * Equality, hash code and the text form all use both fields. cloneTo copies the two strings into a
 * given instance, and clone uses it to build a new copy.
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
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One error of a lookup: a code and its text.
 */
@XmlAccessorType (XmlAccessType.FIELD)
@XmlType (name = "ErrorType", propOrder = { "code", "text" })
@CodingStyleguideUnaware
public class ErrorType implements IExplicitlyCloneable
{
  // required = true only marks the element as mandatory in the schema mapping; an instance built
  // in code starts with null here.
  @XmlElement (name = "Code", required = true)
  private String code;

  @XmlElement (name = "Text", required = true)
  private String text;

  // JAXB needs this no-argument constructor to create instances when reading XML, and clone also
  // starts from it.
  public ErrorType ()
  {}

  @Nullable
  public String getCode ()
  {
    return this.code;
  }

  public void setCode (@Nullable final String code)
  {
    this.code = code;
  }

  @Nullable
  public String getText ()
  {
    return this.text;
  }

  public void setText (@Nullable final String text)
  {
    this.text = text;
  }

  @Override
  public boolean equals (final Object o)
  {
    if (o == this)
      return true;
    // Comparing exact classes rather than using instanceof means a subclass instance never equals
    // an ErrorType, which keeps equals symmetric.
    if (o == null || !getClass ().equals (o.getClass ()))
      return false;
    final ErrorType rhs = (ErrorType) o;
    return EqualsHelper.equals (this.code, rhs.code) && EqualsHelper.equals (this.text, rhs.text);
  }

  @Override
  public int hashCode ()
  {
    return new HashCodeGenerator (this).append (this.code).append (this.text).getHashCode ();
  }

  @Override
  public String toString ()
  {
    return new ToStringGenerator (this).append ("code", this.code).append ("text", this.text).getToString ();
  }

  public void cloneTo (@Nonnull final ErrorType ret)
  {
    // Strings are immutable, so copying the references is enough for an independent copy.
    ret.code = this.code;
    ret.text = this.text;
  }

  @Override
  @Nonnull
  @ReturnsMutableCopy
  public ErrorType clone ()
  {
    final ErrorType ret = new ErrorType ();
    cloneTo (ret);
    return ret;
  }
}
