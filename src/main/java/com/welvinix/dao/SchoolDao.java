package com.welvinix.dao;

import com.welvinix.model.School;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class SchoolDao {
	@Autowired
	private JdbcTemplate jdbcTemplate;


	public List<School> getAllSchool(){
		// An empty table gives an empty list, never null.
		List<School> schools=new ArrayList<School>();
		String sql="select * from auto_school";
		List list=jdbcTemplate.queryForList(sql);
		Iterator  iterator=list.iterator();
		School school=null;
		while(iterator.hasNext()){
			Map map=(Map)iterator.next();
			school=new School();
			// The casts assume the driver returns Integer and String for these columns. Any other
			// type causes a ClassCastException.
			school.setId((Integer)map.get("id"));
			school.setSchool_name((String)map.get("school_name"));
			schools.add(school);
		}
		return schools;
	}
	
	public void remove(int id){
		String sql="delete from auto_school where id =?";
		jdbcTemplate.update(sql, new Object[]{id});
	}
	
	public void save(int id){
		String sql="delete from auto_school where id =?";
		jdbcTemplate.update(sql, new Object[]{id});
	}
	
	public String saveSchool(String name){
		School s=null;
		// queryForObject needs exactly one matching row. Zero rows is caught below and leads to an
		// insert. Two or more rows with this name throw an exception that is not caught here, so
		// no insert happens.
		try {
		s = jdbcTemplate.queryForObject("select * from auto_school where school_name=?",
                new Object[]{name}, new RowMapper<School>() {
                    @Override
                    public School mapRow(ResultSet rs, int rowNum) throws SQLException {
                        School school = new School();
                        school.setId(rs.getInt("id"));
                        school.setSchool_name(rs.getString("school_name"));
                        return school;
                    }
                });
		} catch (EmptyResultDataAccessException e) {
			// no school with this name yet
			s = null;
		}

		    if (s==null){
		        // The id column is not written here, so the database must supply it.
		        String sql="insert into auto_school(school_name) values(?)";
                jdbcTemplate.update(sql,new Object[]{name});
                return "\u4fdd\u5b58\u6210\u529f";
            }
		 return "\u5b66\u6821\u5df2\u7ecf\u5b58\u5728";
    }

}
