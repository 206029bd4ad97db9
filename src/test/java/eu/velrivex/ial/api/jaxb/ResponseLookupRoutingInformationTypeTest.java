/*
 * Unit tests for the response tree of items, per-country responses, provisions and errors. They
 * cover building the tree with add methods and reading it back through count, index and
 * has-entries accessors, deep cloning, value equality, and a JAXB round trip against a classpath
 * resource. _createResponse returns a new, fixed tree on every call, so each test can change its
 * own tree freely.
 */
package eu.velrivex.ial.api.jaxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class ResponseLookupRoutingInformationTypeTest
{
  /**
   * Namespace that every element in marshalled output is expected to carry.
   */
  private static final String NS = "http://www.velrivex.eu/2020/ial/v2";

  @Nonnull
  private static ResponseLookupRoutingInformationType _createResponse ()
  {
    // Fixture: one BirthEvidence item with a single DE provision, plus one NO_PROVIDER error. The
    // assertions below depend on these exact values and on exactly one entry at each level.
    final ProvisionType aProvision = new ProvisionType ();
    aProvision.setProviderId ("de-registry");
    final ResponsePerCountryType aCountry = new ResponsePerCountryType ();
    aCountry.setCountryCode ("DE");
    aCountry.addProvision (aProvision);
    final ResponseItemType aItem = new ResponseItemType ();
    aItem.setCanonicalObjectTypeId ("BirthEvidence");
    aItem.addResponsePerCountry (aCountry);
    final ErrorType aError = new ErrorType ();
    aError.setCode ("NO_PROVIDER");
    aError.setText ("No provider for IT");
    final ResponseLookupRoutingInformationType ret = new ResponseLookupRoutingInformationType ();
    ret.addResponseItem (aItem);
    ret.addError (aError);
    return ret;
  }

  @Test
  public void testBuildAndReadBack ()
  {
    final ResponseLookupRoutingInformationType aResponse = _createResponse ();
    assertTrue (aResponse.hasResponseItemEntries ());
    assertEquals (1, aResponse.getResponseItemCount ());
    final ResponseItemType aItem = aResponse.getResponseItemAtIndex (0);
    assertEquals ("BirthEvidence", aItem.getCanonicalObjectTypeId ());
    assertFalse (aItem.hasNoResponsePerCountryEntries ());
    assertEquals (1, aItem.getResponsePerCountryCount ());
    final ResponsePerCountryType aCountry = aItem.getResponsePerCountryAtIndex (0);
    assertEquals ("DE", aCountry.getCountryCode ());
    assertEquals (1, aCountry.getProvisionCount ());
    assertEquals ("de-registry", aCountry.getProvisionAtIndex (0).getProviderId ());
    assertTrue (aResponse.hasErrorEntries ());
    assertEquals (1, aResponse.getErrorCount ());
    assertEquals ("NO_PROVIDER", aResponse.getErrorAtIndex (0).getCode ());
    assertEquals ("No provider for IT", aResponse.getErrorAtIndex (0).getText ());
    // Index accessors throw IndexOutOfBoundsException past the end of a list rather than returning
    // null; here the list has one entry and index 1 is asked for.
    assertThrows (IndexOutOfBoundsException.class, () -> aResponse.getErrorAtIndex (1));
    assertThrows (IndexOutOfBoundsException.class, () -> aCountry.getProvisionAtIndex (1));
    // A newly built response reports that it has no response items.
    assertTrue (new ResponseLookupRoutingInformationType ().hasNoResponseItemEntries ());
  }

  @Test
  public void testCloneSharesNothing ()
  {
    final ResponseLookupRoutingInformationType aResponse = _createResponse ();
    final ResponseItemType aItem = aResponse.getResponseItemAtIndex (0);
    final ResponsePerCountryType aCountry = aItem.getResponsePerCountryAtIndex (0);
    // Adds a null entry through the live list that getProvision returns. The clone must carry it
    // over as null instead of failing, which the check on index 1 of the copy confirms.
    aCountry.getProvision ().add (null);
    // The assertions below require a new instance for every list and element at each level, while
    // the copy still equals the original.
    final ResponseLookupRoutingInformationType aCopy = aResponse.clone ();
    assertEquals (aResponse, aCopy);
    assertNotSame (aResponse.getResponseItem (), aCopy.getResponseItem ());
    assertNotSame (aResponse.getError (), aCopy.getError ());
    assertNotSame (aResponse.getErrorAtIndex (0), aCopy.getErrorAtIndex (0));
    final ResponseItemType aItemCopy = aCopy.getResponseItemAtIndex (0);
    assertNotSame (aItem, aItemCopy);
    assertNotSame (aItem.getResponsePerCountry (), aItemCopy.getResponsePerCountry ());
    final ResponsePerCountryType aCountryCopy = aItemCopy.getResponsePerCountryAtIndex (0);
    assertNotSame (aCountry, aCountryCopy);
    assertNotSame (aCountry.getProvision (), aCountryCopy.getProvision ());
    assertNotSame (aCountry.getProvisionAtIndex (0), aCountryCopy.getProvisionAtIndex (0));
    assertNull (aCountryCopy.getProvisionAtIndex (1));

    // A null list must stay null, not become an empty one
    final ResponsePerCountryType aEmpty = new ResponsePerCountryType ();
    // The clone is taken before any list exists, and both objects then get the same country code,
    // so the only possible difference is the state of the provision list.
    final ResponsePerCountryType aEmptyCopy = aEmpty.clone ();
    aEmptyCopy.setCountryCode ("DE");
    aEmpty.setCountryCode ("DE");
    assertEquals (aEmpty, aEmptyCopy);
    // An empty list is not equal to a null one, so equality tells the two states apart.
    aEmpty.setProvision (new ArrayList <> ());
    assertNotEquals (aEmpty, aEmptyCopy);
  }

  @Test
  public void testEquality ()
  {
    final ResponseLookupRoutingInformationType aResponse = _createResponse ();
    // Two trees built separately are equal and hash alike, so equality compares values all the way
    // down, not identity.
    assertEquals (aResponse, _createResponse ());
    assertEquals (aResponse.hashCode (), _createResponse ().hashCode ());

    final ResponseLookupRoutingInformationType aOtherProvision = _createResponse ();
    // Changing one provider id deep in the tree is enough to break equality.
    aOtherProvision.getResponseItemAtIndex (0).getResponsePerCountryAtIndex (0).getProvisionAtIndex (0).setProviderId ("at-registry");
    assertNotEquals (aResponse, aOtherProvision);

    final ResponseLookupRoutingInformationType aOtherError = _createResponse ();
    // Changing only the error text also breaks equality, so both error fields count.
    aOtherError.getErrorAtIndex (0).setText ("No provider for FR");
    assertNotEquals (aResponse, aOtherError);
  }

  @Test
  public void testXmlReadAndWrite () throws Exception
  {
    final JAXBContext aContext = JAXBContext.newInstance (ResponseLookupRoutingInformationType.class);
    // Reads response.xml from the test classpath. The assertions pin its content: two items, the
    // first for DE whose second provision is de-registry-hamburg, and a NO_PROVIDER error.
    final ResponseLookupRoutingInformationType aResponse = aContext.createUnmarshaller ()
                                                                   .unmarshal (new StreamSource (getClass ().getResource ("/response.xml")
                                                                                                            .toString ()),
                                                                               ResponseLookupRoutingInformationType.class)
                                                                   .getValue ();
    assertEquals (2, aResponse.getResponseItemCount ());
    final ResponseItemType aItem = aResponse.getResponseItemAtIndex (0);
    assertEquals ("BirthEvidence", aItem.getCanonicalObjectTypeId ());
    assertEquals ("DE", aItem.getResponsePerCountryAtIndex (0).getCountryCode ());
    assertEquals ("de-registry-hamburg", aItem.getResponsePerCountryAtIndex (0).getProvisionAtIndex (1).getProviderId ());
    assertEquals ("MarriageEvidence", aResponse.getResponseItemAtIndex (1).getCanonicalObjectTypeId ());
    assertEquals ("NO_PROVIDER", aResponse.getErrorAtIndex (0).getCode ());
    assertEquals ("No provider for country IT", aResponse.getErrorAtIndex (0).getText ());

    final DOMResult aResult = new DOMResult ();
    // Marshals into a DOM so that the order and namespaces of the child elements can be checked
    // directly.
    aContext.createMarshaller ()
            .marshal (new JAXBElement <> (new QName (NS, "ResponseLookupRoutingInformation"),
                                          ResponseLookupRoutingInformationType.class,
                                          aResponse),
                      aResult);
    final Document aDoc = (Document) aResult.getNode ();
    final List <String> aChildren = new ArrayList <> ();
    // Only direct children of the root are collected. Output is not formatted by default, so no
    // whitespace text nodes appear among them.
    for (Node aNode = aDoc.getDocumentElement ().getFirstChild (); aNode != null; aNode = aNode.getNextSibling ())
      aChildren.add (aNode.getNamespaceURI () + " " + aNode.getLocalName ());
    // All response items must come before the error, and each must be in the namespace.
    assertEquals (List.of (NS + " ResponseItem", NS + " ResponseItem", NS + " Error"), aChildren);
    // The resource holds four Provision elements across both items, and only one Text element,
    // which belongs to its single error.
    assertEquals (4, aDoc.getElementsByTagNameNS (NS, "Provision").getLength ());
    assertEquals (1, aDoc.getElementsByTagNameNS (NS, "Text").getLength ());

    // Reading the produced DOM back must give an object equal to the one read from the file, so
    // writing and then reading loses none of the mapped fields.
    assertEquals (aResponse, aContext.createUnmarshaller ().unmarshal (aDoc, ResponseLookupRoutingInformationType.class).getValue ());
  }
}
