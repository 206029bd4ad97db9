/**
 * Puts every element of this package's JAXB types into one qualified namespace.
 */
@XmlSchema(namespace = "http://www.velrivex.eu/2020/ial/v2", elementFormDefault = XmlNsForm.QUALIFIED)
package eu.velrivex.ial.api.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
