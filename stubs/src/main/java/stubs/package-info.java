/** Stand-ins for SDKs that no registry serves; each file names what it stands in for. */
package stubs;
