/*
 * Command-line demo that reads a routing-information response from the file named by its single
 * argument. It prints one tab-separated line per provision (canonical object type, country code,
 * provider id) and one per error (code, text). It then writes a formatted copy of the response to
 * standard output.
 */
package eu.velrivex.ial.api.jaxb;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

/**
 * Reads a ResponseLookupRoutingInformation file, prints its provisions and errors, and writes a
 * copy of it back to standard output.
 */
public final class ResponseLookupRoutingInformationExample
{
  private ResponseLookupRoutingInformationExample ()
  {}

  public static void main (final String [] args) throws Exception
  {
    // With no arguments or extra ones, it prints usage and returns without reading any file.
    if (args.length != 1)
    {
      System.out.println ("Usage: ResponseLookupRoutingInformationExample <response.xml>");
      return;
    }
    final JAXBContext aContext = JAXBContext.newInstance (ResponseLookupRoutingInformationType.class);
    // Passing the target class makes JAXB bind the root element to that type whatever its name;
    // getValue unwraps the JAXBElement.
    final ResponseLookupRoutingInformationType aResponse = aContext.createUnmarshaller ()
                                                                   .unmarshal (new StreamSource (new File (args[0])),
                                                                               ResponseLookupRoutingInformationType.class)
                                                                   .getValue ();
    // The nested loops flatten the tree. For example, one item with two countries of two
    // provisions each prints four lines, each repeating the item's type id and the country code.
    for (final ResponseItemType aItem : aResponse.getResponseItem ())
      for (final ResponsePerCountryType aCountry : aItem.getResponsePerCountry ())
        for (final ProvisionType aProvision : aCountry.getProvision ())
          System.out.println (aItem.getCanonicalObjectTypeId () + "\t" + aCountry.getCountryCode () + "\t" + aProvision.getProviderId ());
    for (final ErrorType aError : aResponse.getError ())
      System.out.println (aError.getCode () + "\t" + aError.getText ());

    final Marshaller aMarshaller = aContext.createMarshaller ();
    aMarshaller.setProperty (Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    // The JAXBElement supplies the root element name and namespace for output, and the clone is
    // what gets written, leaving the read object untouched.
    aMarshaller.marshal (new JAXBElement <> (new QName ("http://www.velrivex.eu/2020/ial/v2", "ResponseLookupRoutingInformation"),
                                             ResponseLookupRoutingInformationType.class,
                                             aResponse.clone ()),
                         System.out);
  }
}
