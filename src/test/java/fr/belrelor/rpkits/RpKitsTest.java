/*
 * Drives the stub server end to end: each test types commands into standard input against a fresh
 * temporary plugins folder and checks the count and content of captured console lines.
 */
package fr.belrelor.rpkits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RpKitsTest
{
  /**
   * JUnit gives each test a new empty folder, so no config carries over.
   */
  @Rule
  public TemporaryFolder plugins = new TemporaryFolder();

  private String[] start(String typed)
    throws Exception
  {
    PrintStream console = System.out;
    PrintStream errors = System.err;
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(typed.getBytes()));
    System.setOut(new PrintStream(output));
    // Runs after setOut, so errors join the captured output rather than the real console.
    System.setErr(System.out);
    Server.main(new String[] { plugins.getRoot().getPath() });
    System.setOut(console);
    System.setErr(errors);
    return output.toString().split("\n");
  }

  @Test
  public void enablingWritesTheDefaultKitsOnce()
    throws Exception
  {
    start("");
    Path config = plugins.getRoot().toPath().resolve("RpKits/config.yml");
    // Keeps only Maire in the kit list; the second run then prints 2 lines, not the 4 of a fresh
    // config, only if enabling again leaves this edit in place.
    Files.write(config, new String(Files.readAllBytes(config)).replace("Villageois,Maire", "Maire").getBytes());
    assertEquals(2, start("/rpkit\n").length);
  }

  @Test
  public void rpkitListsTheNamedKits()
    throws Exception
  {
    String[] lines = start("/rpkit\n");
    assertEquals(4, lines.length);
    assertTrue(lines[2].contains("Maire"));
  }

  @Test
  public void rpkitKitReplacesTheInventory()
    throws Exception
  {
    String[] lines = start("/rpkit Maire\n/rpkit villageois\n/rpkit Names\n");
    assertEquals(2, lines.length);
    assertEquals("Inventory: [267-1, 261-1, 262-32, 274-1, 298-1, 299-1, 300-1, 301-1]", lines[1]);
  }

  @Test
  public void rpkitsShowsTheHelp()
    throws Exception
  {
    assertEquals(7, start("/rpkits\n").length);
  }
}
